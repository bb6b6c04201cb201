/*
 * Records which device features and client functions are enabled for an app, each as a string,
 * written to JSON or XML under the root name abilityresult. Most fields carry matching lower-case
 * JsonProperty and XStreamAlias names, so a camel-case field such as editSaleChance appears as
 * editsalechance in both formats. Each value is set on its own through its setter or by
 * deserialization, and no method derives one field from another. The IMapToVO methods are stubs
 * that return null or false or do nothing, so map-based filling leaves every field unset.
 */
package nc.vo.wa.component.struct;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@JacksonClassSingleElement
@JsonClassAlias(value="abilityresult")
@JsonIgnoreProperties(value={"primaryKey","dirty"})
@JsonRootName(value="abilityresult")
@XStreamAlias(value="abilityresult")
public class AppAbilityResultVO  extends ValueObject implements IMapToVO{
	// This field and the camera, email, gps, record, shortmessage, telephone and video fields each
	// hold one string per device feature. The class never parses or checks these values, so their
	// format is whatever the sender uses.
	@XStreamAlias(value = "bluetooth")
	@JsonProperty(value = "bluetooth")
	private String blueTooth; // 蓝牙
	@XStreamAlias(value = "camera")
	@JsonProperty(value = "camera")
	private String camera; // 照相机
	// The edit and show fields come in pairs for each business object (action, clue, custom,
	// knowledge, linkman, order, product, salechance, shdeule). Each side is stored separately,
	// and nothing links an edit value to its show value.
	@JsonProperty(value = "editaction")
	@XStreamAlias(value = "editaction")
	private String editAction; //创建行动
	@JsonProperty(value = "editclue")
	@XStreamAlias(value = "editclue")
	private String editClue; //创建线索
	@JsonProperty(value = "editcustom")
	@XStreamAlias(value = "editcustom")
	private String editCustom; //编辑客户
	@JsonProperty(value = "editknowledge")
	@XStreamAlias(value = "editknowledge")
	private String editKnowledge; //编辑知识库
	@JsonProperty(value = "editlinkman")
	@XStreamAlias(value = "editlinkman")
	private String editLinkman; //编辑联系人
	@JsonProperty(value = "editorder")
	@XStreamAlias(value = "editorder")
	private String editOrder; //编辑即时订单
	@JsonProperty(value = "editproduct")
	@XStreamAlias(value = "editproduct")
	private String editProduct; //编辑产品
	@JsonProperty(value = "editsalechance")
	@XStreamAlias(value = "editsalechance")
	private String editSaleChance; //编辑销售机会
	// The serialized name editshdeule keeps this spelling, so senders and readers must use it
	// exactly; the same holds for showshdeule.
	@JsonProperty(value = "editshdeule")
	@XStreamAlias(value = "editshdeule")
	private String editShdeule; //编辑日程
	@JsonProperty(value = "email")
	@XStreamAlias(value = "email")
	private String email; //电子邮件
	@JsonProperty(value = "gps")
	@XStreamAlias(value = "gps")
	private String gps; //gps
	@JsonProperty(value = "record")
	@XStreamAlias(value = "record")
	private String record; //录音
	@JsonProperty(value = "shortmessage")
	@XStreamAlias(value = "shortmessage")
	private String shortMessage; //短信
	@JsonProperty(value = "showaction")
	@XStreamAlias(value = "showaction")
	private String showAction; //展示行动
	@JsonProperty(value = "showclue")
	@XStreamAlias(value = "showclue")
	private String showClue; //展示线索
	@JsonProperty(value = "showcustom")
	@XStreamAlias(value = "showcustom")
	private String showCustom; //展示客户
	@JsonProperty(value = "showknowledge")
	@XStreamAlias(value = "showknowledge")
	private String showKnowledge; //展示知识库
	@JsonProperty(value = "showlinkman")
	@XStreamAlias(value = "showlinkman")
	private String showLinkman; //展示联系人
	@JsonProperty(value = "showorder")
	@XStreamAlias(value = "showorder")
	private String showOrder; //展示即时订单
	@JsonProperty(value = "showproduct")
	@XStreamAlias(value = "showproduct")
	private String showProduct; //展示产品
	@JsonProperty(value = "showsalechance")
	@XStreamAlias(value = "showsalechance")
	private String showSaleChance; //展示销售机会
	@JsonProperty(value = "showshdeule")
	@XStreamAlias(value = "showshdeule")
	private String showShdeule; //展示日程
	@JsonProperty(value = "telephone")
	@XStreamAlias(value = "telephone")
	private String telephone; //电话
	@JsonProperty(value = "video")
	@XStreamAlias(value = "video")
	private String video; //录像
	// Its JSON and XML name equals the field name.
	@JsonProperty(value = "prosaleavafreeterm")
	@XStreamAlias(value = "prosaleavafreeterm")
	private String prosaleavafreeterm; // 产品价格享受货币版本
	// These five fields have no JsonProperty or XStreamAlias. XStream uses the field names, and
	// JSON uses the bean names from their plain accessors, which are the same lower-case words.
	private String crmworkflow; //CRM审批
	private String orderworkflow; //订单审批
	private String returnorder; //退货订单
	private String dispatchorder; //调拨出库单
	private String crmclass; //邮件输入类型
	// The serialized name keeps the mixed case getProRelateFile, unlike the lower-case names of
	// the other fields. Its getter is called getGetProRelateFile because the field name itself
	// begins with get.
	@JsonProperty(value = "getProRelateFile")
	@XStreamAlias(value = "getProRelateFile")
	private String getProRelateFile;
	public void setGetProRelateFile(String getProRelateFile) {
		this.getProRelateFile = getProRelateFile;
	}
	// Returns null, because nothing here builds a map from the fields, so callers get no attribute
	// view of this object.
	@Override
	public Map getAttributesMap() {
		return null;
	}
	// Accessors of annotated fields are marked JsonIgnore, leaving the field annotations to give
	// the JSON names. The plain fields such as crmclass carry no such mark.
	@JsonIgnore
	public String getBlueTooth() {
		return blueTooth;
	}
	@JsonIgnore
	public String getCamera() {
		return camera;
	}
	public String getCrmclass() {
		return crmclass;
	}
	public String getCrmworkflow() {
		return crmworkflow;
	}
	public String getDispatchorder() {
		return dispatchorder;
	}
	@JsonIgnore
	public String getEditAction() {
		return editAction;
	}
	@JsonIgnore
	public String getEditClue() {
		return editClue;
	}
	@JsonIgnore
	public String getEditCustom() {
		return editCustom;
	}
	@JsonIgnore
	public String getEditKnowledge() {
		return editKnowledge;
	}
	@JsonIgnore
	public String getEditLinkman() {
		return editLinkman;
	}
	@JsonIgnore
	public String getEditOrder() {
		return editOrder;
	}
	@JsonIgnore
	public String getEditProduct() {
		return editProduct;
	}
	@JsonIgnore
	public String getEditSaleChance() {
		return editSaleChance;
	}
	@JsonIgnore
	public String getEditShdeule() {
		return editShdeule;
	}
	@JsonIgnore
	public String getEmail() {
		return email;
	}
	// Returns null, so no entity name is tied to this result.
	@Override
	public String getEntityName() {
		return null;
	}
	public String getGetProRelateFile() {
		return getProRelateFile;
	}
	@JsonIgnore
	public String getGps() {
		return gps;
	}
	// Returns null, so a request for a new instance through IMapToVO yields no object.
	@Override
	public IMapToVO getNewVO() {
		return null;
	}
	public String getOrderworkflow() {
		return orderworkflow;
	}
	public String getProsaleavafreeterm() {
		return prosaleavafreeterm;
	}
	@JsonIgnore
	public String getRecord() {
		return record;
	}
	public String getReturnorder() {
		return returnorder;
	}
	@JsonIgnore
	public String getShortMessage() {
		return shortMessage;
	}
	@JsonIgnore
	public String getShowAction() {
		return showAction;
	}
	@JsonIgnore
	public String getShowClue() {
		return showClue;
	}
	@JsonIgnore
	public String getShowCustom() {
		return showCustom;
	}
	@JsonIgnore
	public String getShowKnowledge() {
		return showKnowledge;
	}
	// Named getShowLinkMan with a capital M, while the field is showLinkman and the serialized
	// name is showlinkman.
	@JsonIgnore
	public String getShowLinkMan() {
		return showLinkman;
	}
	@JsonIgnore
	public String getShowOrder() {
		return showOrder;
	}
	@JsonIgnore
	public String getShowProduct() {
		return showProduct;
	}
	@JsonIgnore
	public String getShowSaleChance() {
		return showSaleChance;
	}
	@JsonIgnore
	public String getShowShdeule() {
		return showShdeule;
	}
	@JsonIgnore
	public String getTelephone() {
		return telephone;
	}
	// Returns null, and isNeedKey returns false, so this VO supplies no key value.
	@Override
	public String getVOKey() {
		return null;
	}
	@JsonIgnore
	public String getVideo() {
		return video;
	}
	@Override
	@JsonIgnore
	public boolean isNeedKey() {
		return false;
	}
	// Always false, even when no field has been set, so an empty result is never reported as null.
	@Override
	@JsonIgnore
	public boolean isNull() {
		return false;
	}
	// Ignores the map, so fields change only through the individual setters or deserialization.
	@Override
	public void setAttributes(Map map) {
	}
	@JsonIgnore
	public void setBlueTooth(String blueTooth) {
		this.blueTooth = blueTooth;
	}
	@JsonIgnore
	public void setCamera(String camera) {
		this.camera = camera;
	}
	public void setCrmclass(String crmclass) {
		this.crmclass = crmclass;
	}
	public void setCrmworkflow(String crmworkflow) {
		this.crmworkflow = crmworkflow;
	}
	public void setDispatchorder(String dispatchorder) {
		this.dispatchorder = dispatchorder;
	}
	@JsonIgnore
	public void setEditAction(String editAction) {
		this.editAction = editAction;
	}
	@JsonIgnore
	public void setEditClue(String editClue) {
		this.editClue = editClue;
	}
	@JsonIgnore
	public void setEditCustom(String editCustom) {
		this.editCustom = editCustom;
	}
	@JsonIgnore
	public void setEditKnowledge(String editKnowledge) {
		this.editKnowledge = editKnowledge;
	}
	@JsonIgnore
	public void setEditLinkman(String editLinkman) {
		this.editLinkman = editLinkman;
	}
	@JsonIgnore
	public void setEditOrder(String editOrder) {
		this.editOrder = editOrder;
	}
	@JsonIgnore
	public void setEditProduct(String editProduct) {
		this.editProduct = editProduct;
	}
	@JsonIgnore
	public void setEditSaleChance(String editSaleChance) {
		this.editSaleChance = editSaleChance;
	}
	@JsonIgnore
	public void setEditShdeule(String editShdeule) {
		this.editShdeule = editShdeule;
	}
	@JsonIgnore
	public void setEmail(String email) {
		this.email = email;
	}
	@JsonIgnore
	public void setGps(String gps) {
		this.gps = gps;
	}
	public void setOrderworkflow(String orderworkflow) {
		this.orderworkflow = orderworkflow;
	}
	public void setProsaleavafreeterm(String prosaleavafreeterm) {
		this.prosaleavafreeterm = prosaleavafreeterm;
	}
	@JsonIgnore
	public void setRecord(String record) {
		this.record = record;
	}
	public void setReturnorder(String returnorder) {
		this.returnorder = returnorder;
	}
	@JsonIgnore
	public void setShortMessage(String shortMessage) {
		this.shortMessage = shortMessage;
	}
	@JsonIgnore
	public void setShowAction(String showAction) {
		this.showAction = showAction;
	}
	@JsonIgnore
	public void setShowClue(String showClue) {
		this.showClue = showClue;
	}
	@JsonIgnore
	public void setShowCustom(String showCustom) {
		this.showCustom = showCustom;
	}
	@JsonIgnore
	public void setShowKnowledge(String showKnowledge) {
		this.showKnowledge = showKnowledge;
	}
	@JsonIgnore
	public void setShowLinkMan(String showLinkman) {
		this.showLinkman = showLinkman;
	}
	@JsonIgnore
	public void setShowOrder(String showOrder) {
		this.showOrder = showOrder;
	}
	@JsonIgnore
	public void setShowProcuct(String showProduct) {
		this.showProduct = showProduct;
	}
	@JsonIgnore
	public void setShowSaleChance(String showSaleChance) {
		this.showSaleChance = showSaleChance;
	}
	@JsonIgnore
	public void setShowShdeule(String showShdeule) {
		this.showShdeule = showShdeule;
	}
	@JsonIgnore
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
	@JsonIgnore
	public void setVideo(String video) {
		this.video = video;
	}
	// Accepts any mix of values, including all null; nothing is checked.
	@Override
	public void validate() {
	}
}
