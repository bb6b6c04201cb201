package nc.vo.wa.component;

/**
 * A value object that takes its values over from another one of its kind.
 */
public interface IVOToVO {

	IVOToVO setNewVO(IVOToVO vo);
}
