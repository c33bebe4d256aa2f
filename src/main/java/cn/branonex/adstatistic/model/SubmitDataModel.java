package cn.branonex.adstatistic.model;

import java.util.List;

/**
 * One report to the stats server: the app, base info, channel (plan), device and the stored
 * events.
 */
public class SubmitDataModel {
    private AppInfo app;
    private BaseInfo base;
    private String plan;
    private DeviceInfo device;
    private List<AnalyticsEvent> event;

    public void setApp(AppInfo app) {
        this.app = app;
    }

    public void setBase(BaseInfo base) {
        this.base = base;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public void setDevice(DeviceInfo device) {
        this.device = device;
    }

    public List<AnalyticsEvent> getEvent() {
        return event;
    }

    public void setEvent(List<AnalyticsEvent> event) {
        this.event = event;
    }
}
