/*
 * Handles the reply to the reference screen's list request and writes the result straight into
 * ReferenceSelectActivity's fields. onSuccess walks every component instance and each of its
 * actions. The action whose type matches referParam.actionType gives a list title and one string
 * map per list item, appended to activity.dataList. A getCRMClassSearchInfo action gives the
 * search box hint, and any non-zero result flag shows its description as a message instead. Each
 * non-null instance ends with a call to activity.onDataLoaded so the screen can redraw from the
 * filled data.
 */
package wa.android.common.conponets.ReferenceSelect;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nc.vo.wa.component.common.SearchConditionVO;
import nc.vo.wa.component.crm.CommonList;
import nc.vo.wa.component.crm.ListGroup;
import nc.vo.wa.component.crm.ListItem;
import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.ServiceCodeRes;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.common.activity.RequestCallback;
import wa.component.model.ComponentResult;

class ClassSearchCallback implements RequestCallback {
    /**
     * The activity whose fields are filled; the callback keeps no state of its own, so one
     * instance can serve repeated requests.
     */
    final ReferenceSelectActivity activity;

    ClassSearchCallback(ReferenceSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ComponentResult result) {
        // The progress dialog is closed before any parsing, so it goes away even when the reply
        // holds nothing usable.
        activity.progressDialog.dismiss();

        WAComponentInstancesVO componentinstancesVO = result.getInstances();
        // A reply without instances is ignored entirely: no rows, no message and no onDataLoaded
        // call.
        if (componentinstancesVO != null) {
            for (WAComponentInstanceVO instanceVO : componentinstancesVO
                    .getWaci()) {
                if (instanceVO != null) {
                    // Each action is matched by its type string; only the referenced action and
                    // getCRMClassSearchInfo are acted on, and any other type is skipped.
                    for (Action action : instanceVO.getActions().getActions()) {
                        if (action != null
                                && activity.referParam.actionType.equals(action
                                        .getActiontype())) {

                            ResResultVO resresultvo = action.getResresulttags();
                            if (resresultvo != null) {
                                // 处理flag和desc
                                int flag = resresultvo.getFlag();
                                String desc = resresultvo.getDesc();
                                // Only flag 0 reads the payload; every other flag falls through to
                                // the message shown after the switch, so a failed action adds no
                                // rows.
                                switch (flag) {
                                case 0: // sucess
                                    // Every service result and every object in its data list is
                                    // scanned; objects that are not CommonList are ignored.
                                    for (ServiceCodeRes servelet : resresultvo
                                            .getServcieCodesRes().getScres()) {
                                        for (Object object : servelet
                                                .getResdata().getList()) {
                                            if (object != null
                                                    && object instanceof CommonList) {
                                                String title = ((CommonList) object)
                                                        .getName();

                                                // The title bar shows the list's name after
                                                // trimTitle; with several CommonList objects the
                                                // last one's name stays.
                                                activity.titleBar.setTitle(activity
                                                        .trimTitle(title));

                                                if (((CommonList) object)
                                                        .getGroups() != null) {
                                                    for (ListGroup group : ((CommonList) object)
                                                            .getGroups()) {
                                                        if (group != null) {

                                                            List<ListItem> items = group
                                                                    .getItems();
                                                            if (items != null) {
                                                                // Rows are appended, not replaced: earlier contents
                                                                // of dataList stay, so a fresh query only starts
                                                                // empty if dataList was cleared before the request.
                                                                for (ListItem item : items) {
                                                                    // Each item becomes a map keyed by the names
                                                                    // ReferenceAdapter2.getView reads (title, subtitle,
                                                                    // superscript, subscript, imageicon, ischeck), plus
                                                                    // id for the item's data and image for its picture.
                                                                    Map<String, String> map = new HashMap<String, String>();
                                                                    String title1 = item
                                                                            .getTitle();
                                                                    String line = item
                                                                            .getSubtitle();
                                                                    String Superscript = item
                                                                            .getSuperscript();
                                                                    String Subscript = item
                                                                            .getSubscript();
                                                                    String logoString = item
                                                                            .getImage();
                                                                    map.put(
                                                                            "id",
                                                                            item.getData());
                                                                    map.put(
                                                                            "title",
                                                                            title1);
                                                                    // imageicon is set to the empty string for every
                                                                    // row, while the item's own picture goes under
                                                                    // image.
                                                                    map.put(
                                                                            "imageicon",
                                                                            "");
                                                                    map.put(
                                                                            "subtitle",
                                                                            line);
                                                                    map.put(
                                                                            "superscript",
                                                                            Superscript);
                                                                    map.put(
                                                                            "subscript",
                                                                            Subscript);
                                                                    // Concatenating with the empty string turns a null
                                                                    // image into the text "null", so the image entry
                                                                    // itself is never null.
                                                                    map.put(
                                                                            "image",
                                                                            ""
                                                                                    + logoString);
                                                                    // Every row starts unchecked as "0"; the adapter's
                                                                    // toggleCheck flips a row to "1" and resets the
                                                                    // others.
                                                                    map.put(
                                                                            "ischeck",
                                                                            "0");
                                                                    activity.dataList
                                                                            .add(map);
                                                                }

                                                            }

                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    break;
                                default:
                                    break;
                                }
                                // desc is shown for any flag other than 0, for example flag 1 with
                                // its reply description; flag 0 shows nothing.
                                if (flag != 0) {
                                    activity.showMessage(desc, true);
                                }
                            }

                        } else if (action != null
                                && "getCRMClassSearchInfo".equals(action
                                        .getActiontype())) {
                            // This action carries no rows; its SearchConditionVO description
                            // becomes the search box hint, with the last one found winning.
                            ResResultVO resresulttags = action
                                    .getResresulttags();
                            if (resresulttags != null) {
                                // 处理flag和desc
                                int flag = resresulttags.getFlag();
                                String desc = resresulttags.getDesc();
                                switch (flag) {
                                case 0: // sucess
                                    for (ServiceCodeRes servelet : resresulttags
                                            .getServcieCodesRes().getScres()) {
                                        for (Object object : servelet
                                                .getResdata().getList()) {
                                            if (object != null
                                                    && object instanceof SearchConditionVO) {
                                                SearchConditionVO conditionVO = (SearchConditionVO) object;
                                                activity.searchEditText
                                                        .setHint(conditionVO
                                                                .getConditiondesc());
                                            }
                                        }
                                    }

                                    break;
                                default:
                                    break;
                                }
                                // Failures of the hint action are reported the same way as the
                                // list action, through showMessage with its description.
                                if (flag != 0) {
                                    activity.showMessage(desc, true);
                                }
                            }
                        }
                    }
                    // onDataLoaded runs once per non-null instance, after all of that instance's
                    // actions, whether or not any action matched.
                    activity.onDataLoaded();
                }
            }
        }
    }

    @Override
    public void onFailure(ComponentResult result) {
        // A failed request only closes the dialog; dataList and the screen keep what they had.
        activity.progressDialog.dismiss();
    }
}
