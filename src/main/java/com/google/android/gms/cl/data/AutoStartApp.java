package com.google.android.gms.cl.data;

import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * An app whose receivers start it on boot or on other broadcasts.
 */
public class AutoStartApp {

    /**
     * Equality is by identity, so AutoStartApps' sets hold two objects for one package as two
     * entries.
     */
    private String pkgName;
    private String appName;
    private Drawable icon;
    /**
     * Null until setComponents is called.
     */
    private List<String> components;
    private boolean system;
    private boolean enabled;
    private boolean bootAuto;
    private boolean backgroundAuto;

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public List<String> getComponents() {
        return components;
    }

    public void setComponents(List<String> components) {
        this.components = components;
    }

    public void setSystem(boolean system) {
        this.system = system;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setBootAuto(boolean bootAuto) {
        this.bootAuto = bootAuto;
    }

    public void setBackgroundAuto(boolean backgroundAuto) {
        this.backgroundAuto = backgroundAuto;
    }
}
