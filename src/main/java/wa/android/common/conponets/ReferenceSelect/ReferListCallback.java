/*
 * Parses the reply to a reference list request into ReferenceItem rows on the activity's result
 * adapter, then decides paging and the empty-state panel. The action whose type equals
 * referParam.actionType supplies ReferListVO groups of ReferInfo entries, and a getConditionHint
 * action supplies the search box hint. The number of entries seen across the whole reply is
 * compared with pageSize to stop further loading. Together with startLine, that count also decides
 * whether noDataPanel shows.
 */
package wa.android.common.conponets.ReferenceSelect;

import android.view.View;

import nc.vo.wa.component.common.ReferGroupVO;
import nc.vo.wa.component.common.ReferInfo;
import nc.vo.wa.component.common.ReferListVO;
import nc.vo.wa.component.common.SearchConditionVO;
import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.ServiceCodeRes;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.common.activity.RequestCallback;
import wa.android.common.util.LogUtils;
import wa.component.model.ComponentResult;

class ReferListCallback implements RequestCallback {
    final ReferenceSelectActivity activity;

    ReferListCallback(ReferenceSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ComponentResult result) {
        // The dialog closes first, so it goes away even when the reply has no instances.
        activity.progressDialog.dismiss();
        WAComponentInstancesVO componentinstancesVO = result.getInstances();
        if (componentinstancesVO != null) {
            // resultRow counts entries over every instance, action and group of this one reply,
            // not across pages.
            int resultRow = 0;
            for (WAComponentInstanceVO instanceVO : componentinstancesVO
                    .getWaci()) {
                if (instanceVO != null) {
                    for (Action action : instanceVO.getActions().getActions()) {
                        // Only the referenced action type and getConditionHint are handled; other
                        // action types are skipped.
                        if (action != null
                                && action.getActiontype().equals(
                                        activity.referParam.actionType)) {
                            ResResultVO resresultvo = action.getResresulttags();
                            if (resresultvo != null) {
                                // 处理flag和desc
                                int flag = resresultvo.getFlag();
                                String desc=resresultvo.getDesc();
                                // Only flag 0 adds rows; any other flag leaves the adapter
                                // unchanged and shows no message.
                                switch (flag) {
                                case 0: // sucess
                                    for (ServiceCodeRes servelet : resresultvo
                                            .getServcieCodesRes().getScres()) {

                                        for (Object object : servelet
                                                .getResdata().getList()) {
                                            // Any non-null payload object, of whatever type,
                                            // clears showNoDataPanel, even if it yields no rows.
                                            if (object != null) {
                                                activity.showNoDataPanel = false;
                                            }
                                            if (object != null
                                                    && object instanceof ReferListVO) {
                                                for (Object groupObject : ((ReferListVO) object)
                                                        .getGrouplist()) {
                                                    if (groupObject != null
                                                            && groupObject instanceof ReferGroupVO) {
                                                        for (Object infoObject : ((ReferGroupVO) groupObject)
                                                                .getInfolist()) {
                                                            // The count rises for every entry in a group,
                                                            // including null entries or ones that are not
                                                            // ReferInfo, so resultRow can exceed the rows
                                                            // actually added.
                                                            resultRow++;
                                                            if (infoObject != null
                                                                    && infoObject instanceof ReferInfo) {
                                                                ReferInfo referInfo = (ReferInfo) infoObject;
                                                                ReferListVO referListVO = (ReferListVO) object;
                                                                // Each ReferInfo becomes an unselected item whose
                                                                // value is the refer id and whose text is the refer
                                                                // name, keeping the whole ReferInfo on the item.
                                                                ReferenceItem referenceItem = new ReferenceItem();
                                                                referenceItem.value = referInfo
                                                                        .getReferid();
                                                                referenceItem.text = referInfo
                                                                        .getRefername();
                                                                referenceItem.referInfo = referInfo;
                                                                referenceItem.selected = false;
                                                                activity.resultAdapter
                                                                        .addItem(referenceItem);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The adapter is refreshed once, after all services of the
                                    // action are read, not after each item.
                                    activity.refreshAdapter();

                                    break;

                                default:
                                    break;
                                }
                            }
                        } else if (action != null
                                && action.getActiontype().equals(
                                        "getConditionHint")) {
                            ResResultVO resresulttags = action
                                    .getResresulttags();
                            if (resresulttags != null) {
                                int flag = resresulttags.getFlag();
                                switch (flag) {
                                // The hint comes from SearchConditionVO objects; with several, the
                                // last description stays.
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
                            }
                        }
                    }
                }
            }
            // Fewer entries than a page means no more rows remain, so load-more stops: with
            // pageSize 20, 13 entries disable it, while exactly 20 keep it on and the next page
            // may come back empty.
            if (resultRow < activity.pageSize) {
                activity.listView.setCanLoad(false);
            }
            // The panel shows only for an empty first page; an empty later page keeps it hidden
            // because earlier pages' rows are still listed.
            if (resultRow == 0 && activity.startLine == 1) {
                activity.noDataPanel.setVisibility(View.VISIBLE);
            } else {
                activity.noDataPanel.setVisibility(View.INVISIBLE);
            }
        } else {
            // Without instances only an error is logged; paging and the panel stay as they were.
            LogUtils.log('e', ReferenceSelectActivity.class,
                    "componentinstancesVO in resResultVO is null ! ");
        }
    }

    @Override
    public void onFailure(ComponentResult result) {
        activity.progressDialog.dismiss();
        // A failed first page shows the empty panel; a failed later page hides it because the rows
        // already loaded remain.
        if (activity.startLine == 1) {
            activity.noDataPanel.setVisibility(View.VISIBLE);
        } else {
            activity.noDataPanel.setVisibility(View.INVISIBLE);
        }
    }
}
