/*
 * Converts bill-code rules in both directions between the persisted form and the light form. The
 * persisted form is a BillCodeRuleVO holding a BillCodeBaseVO and a BillCodeElemVO array; the
 * light form has public fields. The rule converters call the base and element converters and keep
 * the element order. On the way in, string flags become UFBoolean; on the way out, UFBoolean flags
 * become strings through toString. Null rules differ by direction: light-to-weight keeps a rule
 * whose base is null, but weight-to-light returns null for it.
 */
package nc.pub.billcode.predataproc.itf;

import java.util.ArrayList;
import java.util.List;

import nc.pub.billcode.vo.BillCodeBaseVO;
import nc.pub.billcode.vo.BillCodeElemVO;
import nc.pub.billcode.vo.BillCodeRuleVO;
import nc.vo.pub.lang.UFBoolean;

public class BillCodeVOConvert {

//	轻量转重量

	static public BillCodeBaseVO LightBaseVO2Weight(BillCodeBaseLightVO baselight) {

		// Copies each field straight from baselight, so baselight must not be null. islenvar and
		// dataoriginflag are not set here, so the result reads islenvar as TRUE and dataoriginflag
		// as 0 from the VO defaults.
		BillCodeBaseVO basevo = new BillCodeBaseVO();
		
		basevo.setCodemode(baselight.codemode); 
		basevo.setCodescope(baselight.codescope);
		basevo.setFormat(baselight.format);
		// Only the exact string "Y" gives true; null, "N", "y" and "" all give false. The same
		// rule holds for isdefault and iseditable below.
		if (baselight.isautofill != null && baselight.isautofill.equals("Y")) {
				basevo.setIsAutofill(new UFBoolean("Y"));
		} else {
				basevo.setIsAutofill(new UFBoolean("N"));
		}
		
		if (baselight.isdefault != null && baselight.isdefault.equals("Y")) {
			basevo.setIsDefault(new UFBoolean("Y"));
	    } else {
		    basevo.setIsDefault(new UFBoolean("N"));
	    }
		
		if (baselight.iseditable != null && baselight.iseditable.equals("Y")) {
				basevo.setIsEditable(new UFBoolean("Y"));
		} else {
				basevo.setIsEditable(new UFBoolean("N"));
		}
		
		// 未显式置为"N"时默认启用
		if (baselight.isused != null && baselight.isused.equals("N")) {
				basevo.setIsused(new UFBoolean("N"));
		} else {
				basevo.setIsused(new UFBoolean("Y"));
		}
		
		basevo.setNbcrcode(baselight.nbcrcode);
		basevo.setRulecode(baselight.rulecode);
		basevo.setRulename(baselight.rulename);
		
		// Keeping both keys lets the rebuilt header refer to the same stored row and group.
		basevo.setPk_BillCodeBase(baselight.pk_billcodebase);
		basevo.setPk_Group(baselight.pk_group);
		
		return basevo ;
		
	}

	/**
	 * Returns null only for a null argument. A null basevo or elems only leaves that property
	 * unset and does not fail.
	 */
	static public BillCodeRuleVO LightBillRuleVO2Weight(BillCodeRuleLightVO billrulevolight) {
		if(billrulevolight == null) {
			return null ;
		}
		
		BillCodeRuleVO rulevo = new BillCodeRuleVO();
		
		if(billrulevolight.basevo != null){
			rulevo.setBaseVO(LightBaseVO2Weight(billrulevolight.basevo));
		}
		
		if(billrulevolight.elems != null){
			List<BillCodeElemVO> elems = new ArrayList<BillCodeElemVO>();
			
			// Elements are converted in array order, so both positions and eorder values carry
			// over unchanged.
			for(BillCodeElemLightVO elemlight :billrulevolight.elems){
				elems.add(LightElemVO2Weight(elemlight));
			}
			
			// A zero-length array argument makes toArray allocate a BillCodeElemVO[] of the list's
			// exact size, so setElems gets a typed array.
			rulevo.setElems(elems.toArray(new BillCodeElemVO[0]));
		}
		
		return rulevo ;
	}


	/**
	 * Plain field-by-field copy. elemlight is read without a null check, so every element passed
	 * in must be non-null.
	 */
	static public BillCodeElemVO LightElemVO2Weight(BillCodeElemLightVO elemlight) { 
		BillCodeElemVO elemvo = new BillCodeElemVO();

		elemvo.setElemlenth(elemlight.elemlenth) ;
		elemvo.setElemtype(elemlight.elemtype) ;
		elemvo.setElemvalue(elemlight.elemvalue) ;
		elemvo.setEorder(elemlight.eorder) ;
		elemvo.setIsRefer(elemlight.isrefer) ;
		elemvo.setPk_BillCodeBase(elemlight.pk_billcodebase) ;
		elemvo.setPk_BillCodeElem(elemlight.pk_billcodeelem) ;
		elemvo.setPk_billcodeentity(elemlight.pk_billcodeentity);
		
		return elemvo;
	}

//重量转轻量
	
	
	static public BillCodeBaseLightVO WeightBaseVO2Light(BillCodeBaseVO basevo) {

		// Reads through the getters, so unset flags come out as getter defaults: FALSE for
		// autofill, default and editable, TRUE for isused. Those getters also store the default
		// back into basevo.
		BillCodeBaseLightVO baselight = new BillCodeBaseLightVO();
		baselight.codemode
 = basevo.getCodemode(); 
		baselight.codescope = basevo.getCodescope();
		baselight.format = basevo.getFormat();
		// LightBaseVO2Weight tests for exactly "Y" or "N", so a flag survives a round trip only if
		// toString yields one of those strings.
		baselight.isautofill
 = basevo.getIsAutofill().toString();
		baselight.isdefault
 = basevo.getIsDefault().toString();
		baselight.iseditable = basevo.getIsEditable().toString();
		baselight.isused
 = basevo.getIsused().toString();
		baselight.nbcrcode = basevo.getNbcrcode() ;
		baselight.rulecode = basevo.getRulecode();
		baselight.rulename = basevo.getRulename();
		
		baselight.pk_billcodebase = basevo.getPk_BillCodeBase();
		baselight.pk_group = basevo.getPk_Group();
		
		return baselight ;
		
	}

	/**
	 * A rule without a header yields null here, not a light rule with no base.
	 */
	static public BillCodeRuleLightVO WeightBillRuleVO2Light(BillCodeRuleVO rulevo) {

		if(rulevo == null || rulevo.getBaseVO() == null){
			return null ;
		}
		
		BillCodeRuleLightVO rulelight = new BillCodeRuleLightVO();
		rulelight.basevo = WeightBaseVO2Light(rulevo.getBaseVO()) ;

		List<BillCodeElemLightVO> elemlist = new ArrayList<BillCodeElemLightVO>();
		// When getElems is null, rulelight.elems is left at its initial value rather than set to
		// an empty array.
		if(rulevo.getElems() != null) {
			for(BillCodeElemVO elem :rulevo.getElems()){
				// A null entry stays a null entry in the light array, because WeightElemVO2Light
				// returns null for null input.
				elemlist.add(WeightElemVO2Light(elem)) ;
			}
			
			rulelight.elems = elemlist.toArray(new BillCodeElemLightVO[0]) ;
			
		}	
		return rulelight ;
	}

	/**
	 * Null in gives null out; otherwise every element field is copied one to one.
	 */
	static public BillCodeElemLightVO WeightElemVO2Light(BillCodeElemVO elemvo) {
       if (elemvo == null)
        {
            return null ;
        }
		BillCodeElemLightVO elemLight = new BillCodeElemLightVO();

		elemLight.elemlenth = elemvo.getElemlenth() ;
		elemLight.elemtype = elemvo.getElemtype() ;
		elemLight.elemvalue = elemvo.getElemvalue() ;
		elemLight.eorder = elemvo.getEorder() ;
		elemLight.isrefer = elemvo.getIsRefer() ;
		elemLight.pk_billcodebase = elemvo.getPk_BillCodeBase() ;
		elemLight.pk_billcodeelem = elemvo.getPk_BillCodeElem() ;
		elemLight.pk_billcodeentity = elemvo.getPk_billcodeentity();
		
		return elemLight;
	}

}
