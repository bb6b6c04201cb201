package mobileserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;

import nc.vo.wa.component.common.DataItem;
import nc.vo.wa.component.common.DataItemGroup;
import nc.vo.wa.component.struct.ItemVO;
import nc.vo.wa.component.struct.RowVO;
import nc.vo.wa.component.struct.WAGroup;

import garvalor.fasterxml.jackson.databind.ObjectMapper;

/**
 * Part of the mobile server stand-in (see {@link MobileServer}): the forms, groups and positions
 * the actions build and read.
 */
final class Forms {

    private Forms() {
    }

    /**
     * The values of an exported form {"form":{"group":[{"row":[{"item":[...]}]}]}} by the name of
     * each row's second item; a reference cell gives the id picked.
     */
    static Map<String, String> fields(String json) throws Refusal {
        Map<String, String> fields = new LinkedHashMap<String, String>();
        try {
            for (JsonNode group : new ObjectMapper().readTree(json).path("form").path("group")) {
                for (JsonNode row : group.path("row")) {
                    JsonNode item = row.path("item").path(1);
                    boolean refer = "refer".equals(item.path("mode").asText());
                    fields.put(item.path("name").asText(), item.path(refer ? "id" : "value").asText());
                }
            }
        } catch (IOException e) {
            throw new Refusal("表单无效。");
        }
        return fields;
    }

    static String required(Map<String, String> fields, String key, String label) throws Refusal {
        String value = fields.get(key);
        if (value == null || value.trim().isEmpty()) {
            throw new Refusal(label + "不能为空。");
        }
        return value.trim();
    }

    static WAGroup group(String name, RowVO... rows) {
        WAGroup group = new WAGroup();
        group.setName(name);
        group.setGroupname(name);
        group.setRow(new ArrayList<RowVO>(Arrays.asList(rows)));
        return group;
    }

    /** A row of a label and a value item; "editor" rows can be edited, "normal" ones not. */
    static RowVO row(String status, String label, ItemVO value) {
        ItemVO name = new ItemVO();
        name.setValue(new ArrayList<String>(Collections.singletonList(label)));
        RowVO row = new RowVO();
        row.setStatus(status);
        row.setStyle("0");
        row.setItem(new ArrayList<ItemVO>(Arrays.asList(name, value)));
        return row;
    }

    static ItemVO text(String key, String mode, String value, boolean required) {
        ItemVO item = new ItemVO();
        item.setName(key);
        item.setMode(mode);
        item.setValue(new ArrayList<String>(Collections.singletonList(value == null ? "" : value)));
        if (required) {
            item.setRule("nonnull");
            item.setRuletxt("不能为空");
        }
        return item;
    }

    static void addGroup(List<DataItemGroup> groups, String key, String name, List<DataItem> items) {
        if (!items.isEmpty()) {
            DataItemGroup group = new DataItemGroup();
            group.setGroupkey(key);
            group.setGroupname(name);
            group.setItems(items);
            groups.add(group);
        }
    }

    /** Latitude and longitude of "latitude,longitude". */
    static double[] position(String location) throws Refusal {
        String[] parts = location == null ? new String[0] : location.split(",");
        if (parts.length != 2) {
            throw new Refusal("位置无效：" + location);
        }
        return new double[] { number(parts[0], "纬度"), number(parts[1], "经度") };
    }

    static double number(String text, String what) throws Refusal {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            throw new Refusal(what + "无效：" + text);
        }
    }

    /** Metres between a position and a check point, on a sphere the size of the earth. */
    static double distance(double[] at, MobileState.Checkpoint point) {
        double lat1 = Math.toRadians(at[0]);
        double lat2 = Math.toRadians(point.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(point.longitude - at[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
