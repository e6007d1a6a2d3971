package com.zalrelia.hz.model.entity;

import android.graphics.drawable.Drawable;

/**
 * Mutable bean with no validation. Setters accept any value, including null and negatives. The
 * long fields start at 0, select at false, and name, pkg and icon at null until set.
 */
public class AppFileModel {
    private String name;
    private String pkg;

    private long firstInstall;
    private long recentUse;
    private long cache;
    private long data;
    private Drawable icon;
    private boolean select;

    public long getCache() {
        return cache;
    }

    public long getData() {
        return data;
    }

    public long getFirstInstall() {
        return firstInstall;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getPkg() {
        return pkg;
    }

    public long getRecentUse() {
        return recentUse;
    }

    public boolean isSelect() {
        return select;
    }

    public void setCache(long cache) {
        this.cache = cache;
    }

    public void setData(long data) {
        this.data = data;
    }

    public void setFirstInstall(long firstInstall) {
        this.firstInstall = firstInstall;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public void setRecentUse(long recentUse) {
        this.recentUse = recentUse;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
