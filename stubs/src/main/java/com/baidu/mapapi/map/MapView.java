// Stands in for the Baidu map SDK class MapView: a plain FrameLayout holding a BaiduMap. No map is
// drawn (no tiles, markers or lines); a tap or long press is handed to the BaiduMap, and the info
// window's view is shown as a child above its point.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mapapi.SDKInitializer;

public class MapView extends FrameLayout {

	private final BaiduMap map = new BaiduMap(this);
	private final GestureDetector gestures;

	public MapView(Context context) {
		this(context, null);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		SDKInitializer.initialize(context);
		gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent event) {
				return true;
			}

			@Override
			public boolean onSingleTapConfirmed(MotionEvent event) {
				map.tap(event.getX(), event.getY());
				return true;
			}

			@Override
			public void onLongPress(MotionEvent event) {
				map.longPress(event.getX(), event.getY());
			}
		});
	}

	public BaiduMap getMap() {
		return map;
	}

	/** Nothing is drawn, so there is nothing to resume. */
	public void onResume() {
	}

	/** Nothing is drawn, so there is nothing to pause. */
	public void onPause() {
	}

	public void onDestroy() {
		map.clear();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestures.onTouchEvent(event);
	}

	void showInfoWindow(final InfoWindow window) {
		View content = window.bitmap.view;
		if (content == null)
			return;
		if (content.getParent() instanceof ViewGroup)
			((ViewGroup) content.getParent()).removeView(content);
		if (window.listener != null)
			content.setOnClickListener(v -> window.listener.onInfoWindowClick());
		addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	void removeInfoWindow(InfoWindow window) {
		if (window.bitmap.view != null)
			removeView(window.bitmap.view);
	}

	/** The info window's view sits centred above its point, moved down by its y offset. */
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		InfoWindow window = map.infoWindow;
		View content = window == null ? null : window.bitmap.view;
		if (content != null && content.getParent() == this) {
			Point point = map.getProjection().toScreenLocation(window.position);
			int x = point.x - content.getMeasuredWidth() / 2;
			int y = point.y - content.getMeasuredHeight() + window.yOffset;
			content.layout(x, y, x + content.getMeasuredWidth(), y + content.getMeasuredHeight());
		}
	}
}
