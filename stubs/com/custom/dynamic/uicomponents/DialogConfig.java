// Stand-in for the ui-components library (com.custom.dynamic.uicomponents), which no registry
// serves: the dialog settings the permission reason dialogs read.
package com.custom.dynamic.uicomponents;

/**
 * Settings for one dialog; only its message is kept. getInstance hands out a fresh config each
 * time, so one request's message never shows in another request's dialog.
 */
public class DialogConfig {
    private String msg;

    public static DialogConfig getInstance() {
        return new DialogConfig();
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
