/*
 * Defines the broadcast action string, the MessageNotifyService class name, shared by the sender
 * and the receiver.
 */
package wa.android.hrattendance.service;

public class NotifyAction
{
    public static final String notifyAction=MessageNotifyService.class.getName();
}
