// Stand-in for Mob SMSSDK's event handler: told the outcome of each SMS request.
package cn.smssdk;

public class EventHandler {
    public void afterEvent(int event, int result, Object data) {
    }
}
