package com.lorrovia.app.android.hotwords.domain.models;

import java.util.List;

/**
 * The hot-word SDK's config: parsed from the "hotwords_config" remote config JSON, filled with the
 * app, device and user facts at start and before each call, and sent with every hot-word request.
 */
public class AppConfig {
    private String id;
    private App app;
    private Device device = new Device();
    private User user;
    private List<Placement> placements;
    private String src;
    private String uid;
    private String duid;
    private String typeTag;
    private String ver;
    private Long daysSinceInstall;
    private Integer clicker;
    private Long installDate;
    private String installVer;

    /** The app that asks: its label, package and the publisher it is registered under. */
    public static class App {
        private String name;
        private String pckg;
        private Publisher publisher;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getPckg() { return pckg; }
        public void setPckg(String pckg) { this.pckg = pckg; }
        public Publisher getPublisher() { return publisher; }
    }

    /** The publisher account the config names; without one the SDK does not start. */
    public static class Publisher {
        private String id;
    }

    /** The device: browser user agent, location (none is sent) and advertising id. */
    public static class Device {
        private String ua;
        private Object geo;
        private String ifa;

        public String getUa() { return ua; }
        public void setUa(String ua) { this.ua = ua; }
        public Object getGeo() { return geo; }
        public void setGeo(Object geo) { this.geo = geo; }
        public String getIfa() { return ifa; }
        public void setIfa(String ifa) { this.ifa = ifa; }
    }

    /** The user: recent searches as comma-separated keywords. */
    public static class User {
        private String keywords;

        public String getKeywords() { return keywords; }
        public void setKeywords(String keywords) { this.keywords = keywords; }
    }

    /** One ad placement of the config: how many hot words it asks for. */
    public static class Placement {
        private Integer plcmtcnt;

        public Integer getPlcmtcnt() { return plcmtcnt; }
        public void setPlcmtcnt(Integer plcmtcnt) { this.plcmtcnt = plcmtcnt; }
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public App getApp() { return app; }
    public Device getDevice() { return device; }
    public User getUser() { return user; }
    public void setUser(User user) { this.user = user; }
    public List<Placement> getPlacements() { return placements; }
    public String getSrc() { return src; }
    public void setSrc(String src) { this.src = src; }
    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getDuid() { return duid; }
    public void setDuid(String duid) { this.duid = duid; }
    public String getTypeTag() { return typeTag; }
    public void setTypeTag(String typeTag) { this.typeTag = typeTag; }
    public String getVer() { return ver; }
    public void setVer(String ver) { this.ver = ver; }
    public Long getDaysSinceInstall() { return daysSinceInstall; }
    public void setDaysSinceInstall(Long daysSinceInstall) { this.daysSinceInstall = daysSinceInstall; }
    public Integer getClicker() { return clicker; }
    public void setClicker(Integer clicker) { this.clicker = clicker; }
    public Long getInstallDate() { return installDate; }
    public void setInstallDate(Long installDate) { this.installDate = installDate; }
    public String getInstallVer() { return installVer; }
    public void setInstallVer(String installVer) { this.installVer = installVer; }
}
