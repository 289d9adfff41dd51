package lib.app.common.event;

/** Posted when a WeiXin sign-in comes back; the login screen subscribes to it. */
public class WeiXinLoginEvent {
}
