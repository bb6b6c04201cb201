/*
 * Shows the app name and version on the about screen: onCreate fills both text views, and
 * initTitleBar adds a back button and the title.
 */
package wa.android.common.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.widget.TextView;

/**
 * 关于页面，用于显示App名称、版本等信息。
 */
public class AboutActivity extends BaseActivity {

	private TextView versionText;
	private TextView appNameText;
	private SpannableString appNameSpan = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(galnovex.u8.ma.hrattendance.R.layout.activity_about);

		// 显示版本信息
		String versionName = com.galnovex.deviceinfo.VersionUtils.getVersionName(this);
		versionText = (TextView) findViewById(galnovex.u8.ma.hrattendance.R.id.text_versionname);
		// The version line is 版本: V followed by the version name; for example, version name 2.1
		// shows as 版本: V2.1.
		versionText.setText("版本: V" + versionName);

		// 处理App名称样式
		appNameText = (TextView) findViewById(galnovex.u8.ma.hrattendance.R.id.text_appname);
		// The app_name string must be at least three characters long, because the spans below
		// reach index 3; shorter text makes setSpan throw IndexOutOfBoundsException.
		appNameSpan = new SpannableString(getString(galnovex.u8.ma.hrattendance.R.string.app_name));
		// 前3个字符设置为红色
		ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
		// 第3个字符设置为上标
		SuperscriptSpan superscriptSpan = new SuperscriptSpan();
		// 第3个字符缩小字号
		RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.8f);

		appNameSpan.setSpan(colorSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Superscript and the 0.8 scale cover only index 2, the third character, which also lies
		// inside the red range.
		appNameSpan.setSpan(superscriptSpan, 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		appNameSpan.setSpan(sizeSpan, 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		// 显示App名称
		appNameText.setText(appNameSpan);
	}

	@Override
	protected void initTitleBar() {
		// 显示标题栏
		super.initTitleBar();
		titleBar.setBackVisible(true);
		titleBar.setTitle("关于");

	}

}
