package mobileserver;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import nc.vo.wa.component.common.VoucherType;
import nc.vo.wa.component.struct.DeviceInfoVO;

import wa.android.common.util.GzipUtils;

/**
 * Part of the mobile server stand-in (see {@link MobileServer}): the push side. The management
 * server binds a device (the app's gzip JSON "bindtoken" post, at the path of its R.string.servername);
 * a login whose device info carries a bound device's token makes the user its owner; the message server
 * answers the push client stand-in's polls (com.galnovex.push.client.PushManager) with a
 * notification IQ for each approval task that has come to the owner since the login or the last poll.
 */
class PushActions {

    static final String BIND_PATH = "/wa/push/bind";

    static final String POLL_PATH = "/wa/push/poll";

    private static final ObjectMapper JSON = new ObjectMapper();

    static void serve(HttpServer http, MobileState state) {
        http.createContext(BIND_PATH, exchange -> answer(exchange, () -> bind(exchange, state)));
        http.createContext(POLL_PATH, exchange -> answer(exchange, () -> poll(exchange, state)));
    }

    /**
     * The user now owns the bound device with the token; the tasks already waiting are no news to
     * it. A token never bound stays unknown.
     */
    static void loggedIn(MobileState state, DeviceInfoVO info, MobileState.User user) {
        MobileState.Device device = info == null ? null : state.devices.get(info.getDevicetoken());
        if (device == null) {
            return;
        }
        device.usrid = user.usrid;
        device.notified.clear();
        for (MobileState.Task task : state.tasks) {
            if (task.usrid.equals(user.usrid)) {
                device.notified.add(task.taskid);
            }
        }
    }

    private interface Answer {
        void send() throws IOException;
    }

    private static void answer(HttpExchange exchange, Answer answer) throws IOException {
        try {
            answer.send();
        } catch (Throwable e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    /** Binds the token of the request's regtoken row ["ANDROID_100", mac, token, phone, alias]. */
    private static void bind(HttpExchange exchange, MobileState state) throws IOException {
        JsonNode request = JSON.readTree(GzipUtils.gzipDecompress(exchange.getRequestBody().readAllBytes()));
        JsonNode row = request.path("regtoken").path(0);
        String token = row.path(2).asText("");
        String flag = "1";
        String desc;
        if (!"bindtoken".equals(request.path("biztype").asText())) {
            desc = "不支持的业务类型：" + request.path("biztype").asText();
        } else if (token.isEmpty()) {
            desc = "设备令牌为空。";
        } else {
            MobileState.Device device = state.device(token);
            device.mac = row.path(1).asText("");
            device.appid = request.path("appid").asText("");
            flag = "0";
            desc = "设备已绑定。";
        }
        byte[] reply = GzipUtils.gzipCompress(JSON.writeValueAsBytes(JSON.createObjectNode().put("flag", flag).put("desc", desc)));
        send(exchange, "application/json; charset=UTF-8", reply);
    }

    /** The notifications for the device with the query's token; 404 for a token never seen. */
    private static void poll(HttpExchange exchange, MobileState state) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String token = query != null && query.startsWith("token=") ? URLDecoder.decode(query.substring(6), "UTF-8") : "";
        MobileState.Device device = state.devices.get(token);
        if (device == null) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        StringBuilder xml = new StringBuilder("<packets>");
        for (MobileState.Task task : state.tasks) {
            if (task.usrid.equals(device.usrid) && "unhandled".equals(task.status) && device.notified.add(task.taskid)) {
                xml.append("<iq type=\"set\"><notification xmlns=\"androidpn:iq:notification\">")
                        .append(element("id", task.taskid)).append(element("apiKey", device.appid))
                        .append(element("title", "审批提醒"))
                        .append(element("message", "您有一张新的" + typeName(state, task.vouchertype) + "待审批。"))
                        .append(element("uri", "")).append("</notification></iq>");
            }
        }
        send(exchange, "text/xml; charset=UTF-8", xml.append("</packets>").toString().getBytes("UTF-8"));
    }

    private static String typeName(MobileState state, String type) {
        for (VoucherType voucherType : state.vouchertypes) {
            if (voucherType.getType().equals(type)) {
                return voucherType.getName();
            }
        }
        return type;
    }

    private static String element(String name, String text) {
        String escaped = text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return "<" + name + ">" + escaped + "</" + name + ">";
    }

    private static void send(HttpExchange exchange, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
