/*
 * Displays a person's details, received as a serialized PersonDetailVO in the intent. The
 * "personType" extra chooses both the portrait icon and the title-bar text. Each contact entry
 * becomes a row styled for a mobile, telephone or mail value. The detail view is built in code and
 * placed inside the layout's scroll view.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

import nc.vo.wa.component.taskcenter.ContactInfoVO;
import nc.vo.wa.component.taskcenter.PersonDetailVO;

import wa.android.common.activity.BaseActivity;
import wa.android.common.view.DetailGroupView;
import wa.android.common.view.ItemView;
import wa.android.common.view.RowTypeExtended;
import wa.android.common.view.WADetailView;

import galnovex.u8.ma.hrattendance.R;

public class ApproveDetailPersonActivity extends BaseActivity {
	/**
	 * Person type codes; 2 is the default that onCreate and initTitleBar both use when the extra
	 * is absent.
	 */
	private final int anyPersonType = 0;
	private final int submitPersonType = 2;
	private final int dealerPersonType = 1;
	private final int extraPersonType = 3;

	private void showPersonDetail(PersonDetailVO psnDetail, int personType){
		ImageView portraitImageView = (ImageView)findViewById(R.id.taskdetailperson_portraitImageView);
		TextView nameTextView = (TextView)findViewById(R.id.taskdetailperson_nameTextView);
		TextView titleTextView = (TextView)findViewById(R.id.taskdetailperson_titleTextView);
		TextView departmentTextView = (TextView)findViewById(R.id.taskdetailperson_deptTextView);
		TextView companyTextView = (TextView)findViewById(R.id.taskdetailperson_companyTextView);
		ScrollView phoneScrollView = (ScrollView)findViewById(R.id.taskdetailperson_phoneScrollView);

		// Only type 2, including the default for a missing extra, gets the submitter portrait; 0,
		// 1, 3 and any other value get the handler portrait.
		if(personType == submitPersonType){
			portraitImageView.setBackgroundResource(R.drawable.task_submitperson_icon);
		} else {
			portraitImageView.setBackgroundResource(R.drawable.task_dealerperson_icon);
		}

		titleTextView.setText(psnDetail.getTitle());
		nameTextView.setText(psnDetail.getPname());
		departmentTextView.setText(psnDetail.getDepartment());
		companyTextView.setText(psnDetail.getCompany());

		List<ContactInfoVO> infos = psnDetail.getContactinfo();
		WADetailView detailView = new WADetailView(this);
		DetailGroupView group = new DetailGroupView(this);
		for (ContactInfoVO info : infos) {
			// msgtype is a numeric string: 0 and unlisted codes give a mobile row, 1 and 2 a
			// telephone row, and 3 a mail row. A non-numeric value throws NumberFormatException.
			int type = Integer.valueOf(info.getMsgtype());
			RowTypeExtended rowType;
			switch(type){
			case 0:
				rowType = RowTypeExtended.NAME_C_VALUE_ICON_MOBILE;
				break;
			case 1:
			case 2:
				rowType = RowTypeExtended.NAME_C_VALUE_ICON_TEL;
				break;
			case 3:
				rowType = RowTypeExtended.NAME_C_VALUE_ICON_MAIL;
				break;
			default:
				rowType = RowTypeExtended.NAME_C_VALUE_ICON_MOBILE;
			}
			ItemView item = new ItemView(this, rowType);
			item.setName(info.getPropname());
			item.setValue(info.getPropvalue());
			group.addRow(item);
		}
		// All contacts go into one group at index 0, whose title is then hidden.
		detailView.addItem(group);
		detailView.getItem(0).hideTitle();

		phoneScrollView.addView(detailView);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_task_detail_person);

		Intent intent = getIntent();
		PersonDetailVO psnDetail = (PersonDetailVO)intent.getSerializableExtra("personDetail");
		int personType = intent.getIntExtra("personType", 2);

		showPersonDetail(psnDetail, personType);
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		titleBar.setBackVisible(true);
		// Reads the intent again with the same default as onCreate, so type 2 or a missing extra
		// gives the submitter title and any other value the handler title.
		int personType = getIntent().getIntExtra("personType", 2);
		titleBar.setTitle(personType == 2 ? "提交人" : "处理人");
	}
}
