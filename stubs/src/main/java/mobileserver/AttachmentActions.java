package mobileserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import nc.vo.wa.component.common.AttachmentDetailVO;
import nc.vo.wa.component.common.AttachmentListVO;
import nc.vo.wa.component.common.AttachmentVO;

import wa.android.api.ServiceActions;

/**
 * Part of the mobile server stand-in (see {@link MobileServer}): the files attached to requests,
 * in component WAHRATTENDANCE (the app posts these to the service or the attachment path).
 */
class AttachmentActions {

    static void register(MobileServer server) {
        server.on("WAHRATTENDANCE", ServiceActions.attachmentListMethod,
                call -> list(call.state, call.state.voucher(call.param("voucherid")).voucherid));
        server.on("WAHRATTENDANCE", ServiceActions.addAttachmentMethod, AttachmentActions::add);
        server.on("WAHRATTENDANCE", ServiceActions.attachmentMethod, AttachmentActions::content);
        server.on("WAHRATTENDANCE", ServiceActions.deleteAttachmentMethod, AttachmentActions::delete);
    }

    /** The request's attachments, oldest first. */
    static List<?> list(MobileState state, String voucherid) {
        List<AttachmentVO> files = new ArrayList<AttachmentVO>();
        for (MobileState.Attachment attachment : state.attachments) {
            if (attachment.voucherid.equals(voucherid)) {
                AttachmentVO vo = new AttachmentVO();
                vo.setFileid(attachment.fileid);
                vo.setFilename(attachment.filename);
                vo.setFiletype(attachment.filetype);
                vo.setFilesize(attachment.filesize);
                vo.setCreater(attachment.creater);
                vo.setCreatetime(attachment.createtime);
                vo.setLock(attachment.lock);
                vo.setDownflag("1");
                files.add(vo);
            }
        }
        AttachmentListVO list = new AttachmentListVO();
        // A request without files answers no list, which the app shows as having none.
        list.setAttachmentlist(files.isEmpty() ? null : files);
        return Collections.singletonList(list);
    }

    /** Stores the uploaded file (base64 content) on the owner's request; answers the new list. */
    static List<?> add(Call call) throws Refusal {
        MobileState.User user = call.user();
        MobileState.Voucher voucher = call.state.voucher(call.param("voucherid"));
        if (!voucher.usrid.equals(user.usrid)) {
            throw new Refusal("只能为自己的单据添加附件。");
        }
        MobileState.Attachment attachment = new MobileState.Attachment();
        attachment.fileid = UUID.randomUUID().toString().replace("-", "");
        attachment.voucherid = voucher.voucherid;
        attachment.filename = call.param("filename");
        attachment.filetype = attachment.filename.substring(attachment.filename.lastIndexOf('.') + 1);
        attachment.content = call.param("content");
        attachment.filesize = String.valueOf((Base64.getMimeDecoder().decode(attachment.content).length + 1023) / 1024);
        attachment.creater = user.usrname;
        attachment.createtime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        call.state.attachments.add(attachment);
        return list(call.state, voucher.voucherid);
    }

    /** One attachment's content, base64. */
    static List<?> content(Call call) throws Refusal {
        call.user();
        AttachmentDetailVO detail = new AttachmentDetailVO();
        detail.setAttachmentcontent(find(call.state, call.param("fileid")).content);
        return Collections.singletonList(detail);
    }

    static List<?> delete(Call call) throws Refusal {
        call.user();
        MobileState.Attachment attachment = find(call.state, call.param("fileid"));
        if (attachment.lock.equals("1")) {
            throw new Refusal("附件已加锁，不能删除。");
        }
        call.state.attachments.remove(attachment);
        return Collections.emptyList();
    }

    private static MobileState.Attachment find(MobileState state, String fileid) throws Refusal {
        for (MobileState.Attachment attachment : state.attachments) {
            if (attachment.fileid.equals(fileid)) {
                return attachment;
            }
        }
        throw new Refusal("附件不存在。");
    }
}
