package wa.android.api;

/**
 * One row of the ServiceRegistry: title is the component id, content the action type, remark
 * the JSON alias of the reply's value object and status its class name.
 */
public class FormItem {

	public String title;

	public String content;

	public String remark;

	public String status;

	private final ServiceRegistry registry;

	public FormItem(ServiceRegistry registry) {
		this.registry = registry;
	}
}
