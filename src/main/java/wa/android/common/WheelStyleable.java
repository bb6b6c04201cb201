/*
 * Pairs an attribute id array for WAWheelView with constants that give each attribute's position
 * in that array.
 */
package wa.android.common;

public final class WheelStyleable{
	 /**
	  * Each index must match its array position. For example, WAWheelView_textSize is 2, so it
	  * selects the third entry; reordering the array without updating these constants breaks every
	  * lookup.
	  */
	 public static final int WAWheelView_additionalItemHeight = 3;
     public static final int WAWheelView_itemTextColor = 0;
     public static final int WAWheelView_markColor = 4;
     public static final int WAWheelView_textBold = 5;
     public static final int WAWheelView_textSize = 2;
     public static final int WAWheelView_valueBackground = 6;
     public static final int WAWheelView_valueTextColor = 1;
     // 属性顺序: itemTextColor, valueTextColor, textSize, additionalItemHeight, markColor, textBold, valueBackground
     public static final int[] WAWheelView=new int[]{
    	 2130772087,
    	 2130772088,
    	 2130772089,
    	 2130772090,
    	 2130772091,
    	 2130772092,
    	 2130772093
     };
}
