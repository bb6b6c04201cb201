/*
 * Describes one action for XStream under the action element, with an action type string and an
 * enable flag that may be null. ComponentIDVO holds a list of these, and toString returns the
 * action type.
 */
package nc.vo.wa.service;

import nc.vo.pub.ValueObject;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("action")
public class ServiceDefAction extends ValueObject {
	@XStreamAlias("actiontype")
	private String m_actiontype;
	
	@XStreamAlias("isenable")
	private Boolean m_isenable;
	
	public String getActiontype() {
		return m_actiontype;
	}

	@Override
	public String getEntityName() {
		return null;
	}

	public Boolean getIsEnable(){
		return m_isenable;
	}

	public void setActiontype(String m_actiontype) {
		this.m_actiontype = m_actiontype;
	}

	public void setIsEnable(Boolean m_isenable){
		this.m_isenable=m_isenable;
	}
	
	@Override
	public String toString() {
		return this.m_actiontype;
	}

	@Override
	public void validate() {

	}

}
