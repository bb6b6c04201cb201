package nc.vo.wa.component;

import java.util.Map;

/**
 * A value object that the server fills from a map of attributes.
 */
public interface IMapToVO {

	Map getAttributesMap();

	IMapToVO getNewVO();

	String getVOKey();

	boolean isNeedKey();

	boolean isNull();

	void setAttributes(Map map);
}
