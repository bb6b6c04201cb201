/*
 * Screen for editing the server host and port. It splits the cached server address into two text
 * fields, gives each field a focus listener that receives both icons, and hands saving to
 * SaveClickListener.
 */
package wa.android.common.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import wa.android.api.CachedServerConfig;
import galnovex.u8.ma.hrattendance.R;

public class SetConnectionActivity extends BaseActivity {
	public SetConnectionActivity(){
		super();
	}
	
	EditText ipEditText;
	EditText portEditText;
	private Button saveButton;
	final private String urlPattern = "\\b[a-zA-Z0-9\\-.]+(?::(\\d+))?(?:(?:/[a-zA-Z0-9\\-._?,'+\\&%$=~*!():@\\\\]*)+)?";
	String serverAddress;

	private void initViews() {
		ipEditText = (EditText) this.findViewById(R.id.setconnection_ipEditText);
		portEditText = (EditText) this.findViewById(R.id.setconnection_portEditText);
		final ImageView serverImage = (ImageView) this.findViewById(R.id.image_server);
		final ImageView portImage = (ImageView) this.findViewById(R.id.image_port);
		serverAddress = CachedServerConfig.getServerAddress(this);
		// An empty address, or one with no colon, shows the default host and port instead of being
		// parsed.
		if (serverAddress.equalsIgnoreCase("") || !serverAddress.contains(":")) {
			ipEditText.setText("appserver.example");
			portEditText.setText("8090");
		} else {
			try{
				String server = serverAddress.subSequence(serverAddress.lastIndexOf("/")+1, serverAddress.lastIndexOf(":")).toString();
				String port =  serverAddress.subSequence(serverAddress.lastIndexOf(":")+1, serverAddress.length()).toString();
				ipEditText.setText(server);
				portEditText.setText(port);
			}catch (Exception e) {e.printStackTrace();}
			
		}
		
		ipEditText.setOnFocusChangeListener(new ServerFocusListener(this,serverImage,portImage));
		portEditText.setOnFocusChangeListener(new PortFocusListener(this,serverImage,portImage));

		saveButton = (Button) this.findViewById(R.id.setconnection_saveButton);
		saveButton.setOnClickListener(new SaveClickListener(this));
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		// Replaces the app-name title set by the base class and shows the back button.
		titleBar.setTitle("连接设置");
		titleBar.setBackVisible(true);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_setconnection);
		initViews();
	}

}
