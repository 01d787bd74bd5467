/*
 * Abstract, serializable description of a file record: id, unique name, absolute path, file name,
 * key and flags. It can be bound to a java.io.File, return that File, and produce a copy under
 * another parent directory. The type parameter lets getReplaceInstance return the concrete
 * subclass type.
 */
package com.aldatra.xinling.base.model;

import java.io.File;
import java.io.Serializable;

/**
 * 文件信息基类
 *
 * @param <T> 具体文件信息类型
 */
public abstract class AbstractFileInfo<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	public abstract String getId();

	/**
	 * 文件唯一标示
	 */
	public abstract String getUniqueName();

	/**
	 * 文件的绝对路径
	 */
	public abstract String getPath();

	public abstract String getFileName();

	public abstract void setFileName(String fileName);

	public abstract String getKey();

	public abstract void setKey(String key);

	public abstract boolean isBigFile();

	public abstract void setBigFile(boolean isBigFile);

	public abstract boolean isFullName();

	public abstract void setFullName(boolean isFullName);

	public abstract File fetchFile();

	public abstract void initFile(File file);

	public abstract void initFile(String fileName, File file);

	/**
	 * 替换父路径后的新实例
	 */
	public abstract T getReplaceInstance(String replaceParentpath, boolean isUuidfileName);

	public abstract FileDescriptorInfo fetchFileDescriptorInfo();
}
