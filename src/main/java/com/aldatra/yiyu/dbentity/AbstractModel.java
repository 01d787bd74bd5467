/*
 * Common base for xUtils table entities that requires an id, a code and a name; TAG holds the
 * runtime subclass's simple name.
 */
package com.aldatra.yiyu.dbentity;

import java.io.Serializable;

public abstract class AbstractModel implements Serializable {
    private static final long serialVersionUID = 1L;
    public String TAG = this.getClass().getSimpleName();

    public abstract int getId();
    public abstract String getCode();
    public abstract void setCode(String code);
    public abstract String getName();
}
