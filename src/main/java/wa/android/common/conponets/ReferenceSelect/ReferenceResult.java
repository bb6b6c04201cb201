/*
 * Serializable result the selection screen puts in its result intent: the picked id and name, plus
 * section and row copied from the request.
 */
package wa.android.common.conponets.ReferenceSelect;

import java.io.Serializable;

import nc.vo.wa.component.common.ReferInfo;

public class ReferenceResult implements Serializable{
	private static final long serialVersionUID = 3715879765332412342L;
	public String selectedId = "";
	public String selectedName = "";
	/**
	 * -1 means no position was given; submitResult overwrites both with the request's section and
	 * row.
	 */
	public int section = -1;
	public int row = -1;
	public boolean hasResult = false;
	public ReferInfo referInfo = null;
	public String filterA = null;
	public String filterB = null;

	/**
	 * Leaves referInfo null but sets both filters to empty strings, replacing the null field
	 * initialisers.
	 */
	public ReferenceResult() {
		selectedId = "";
		selectedName = "";
		section = -1;
		row = -1;
		hasResult = false;
		filterA = "";
		filterB = "";
	}
}
