/*
 * Gathers the SuperVO objects to add, modify and delete, so a batch save can carry them in one
 * serializable object. The add methods append to the current lists, and the getters return those
 * same lists. Changes made through a returned list are therefore seen by every later reader.
 */
package nc.pub.billcode.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import nc.vo.pub.SuperVO;

/**
 * 批量保存时中间类
 *
 */
public class BatchProVO implements Serializable {
	
	private static final long serialVersionUID = 2751470246005980896L;
	/**
	 * Each list starts empty. Setters replace the list itself rather than copy it, and may leave
	 * it null.
	 */
	private List<SuperVO> addList = new ArrayList<SuperVO>();
	private List<SuperVO> modList=new ArrayList<SuperVO>();
	private List<SuperVO> delList=new ArrayList<SuperVO>();
	
	public void addAddVO(SuperVO vo){
		addList.add(vo);
	}
	
	public void addDelVO(SuperVO vo){
		delList.add(vo);
	}
	
	public void addModVO(SuperVO vo){
		modList.add(vo);
	}

	public List<SuperVO> getAddList() {
		return addList;
	}

	public List<SuperVO> getDelList() {
		return delList;
	}

	public List<SuperVO> getModList() {
		return modList;
	}

	public void setAddList(List<SuperVO> addList) {
		this.addList = addList;
	}

	public void setDelList(List<SuperVO> delList) {
		this.delList = delList;
	}

	public void setModList(List<SuperVO> modList) {
		this.modList = modList;
	}
}
