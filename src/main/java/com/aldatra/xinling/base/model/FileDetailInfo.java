/*
 * Pairs a java.io.File and an id with a FileDescriptorInfo that stores the name, path, unique
 * name, key and flags. The descriptor is created lazily by setFile, so until setFile has run with
 * a non-null file, the delegated getters return null or false and the delegated setters do
 * nothing. getReplaceInstance builds a copy that points into another directory by going through
 * the same setFile path.
 */
package com.aldatra.xinling.base.model;

import com.aldatra.xinling.base.util.FileUtil;
import com.aldatra.xinling.base.util.StringUtils;

import java.io.File;

/**
 * 文件详情信息
 */
public class FileDetailInfo extends AbstractFileInfo<FileDetailInfo> {

	private static final long serialVersionUID = -8371182262422957660L;

	private String id;

	private File file;

	/**
	 * Integer icon value copied unchanged by getReplaceInstance; this class never interprets it.
	 */
	private int icon;
	
	private FileDescriptorInfo fileDescriptorInfo;

	public FileDetailInfo() {
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public File fetchFile() {
		return file;
	}

	@Override
	public void initFile(File file) {
		setFile(StringUtils.randomUuid(), file.getName(), file);
	}

	@Override
	public void initFile(String fileName, File file) {
		setFile(FileUtil.removeExtension(fileName), fileName, file);
	}

	/**
	 * Updates id, file and descriptor together; a null file changes nothing. Because the
	 * descriptor is reset before it is refilled, a key or big-file flag set earlier is lost and
	 * has to be set again after this call.
	 */
	public void setFile(String id, String fileName, File file) {
		if (file != null) {
			this.id = id;
			this.file = file;
			if (null == fileDescriptorInfo) {
				fileDescriptorInfo = new FileDescriptorInfo();
			}
			// The descriptor is reused rather than replaced, so any caller already holding the
			// object returned by fetchFileDescriptorInfo sees the new values.
			fileDescriptorInfo.reset();
			fileDescriptorInfo.setFileName(fileName);
			fileDescriptorInfo.setPath(file.getPath());
			fileDescriptorInfo.setUniqueName(id + "." + FileUtil.getFileExtension(fileName));
		}
	}

	@Override
	public FileDetailInfo getReplaceInstance(String replaceParentpath, boolean isUuidfileName) {
		FileDetailInfo fileDetailInfo = null;
		if (id == null) {
			return fileDetailInfo;
		}
		
		fileDetailInfo = new FileDetailInfo();
		File file = null;
		String fileName = "";
		if (isUuidfileName) {
			fileName = this.getUniqueName();
		} else {
			fileName = this.getFileName();
		}
		file = new File(replaceParentpath, fileName);
		// Must come before the flag and key setters below, since it creates the new instance's
		// descriptor and then resets it; called any later, it would wipe them, and without it they
		// would be ignored.
		fileDetailInfo.setFile(id, this.getFileName(), file);
		fileDetailInfo.setBigFile(this.isBigFile());
		fileDetailInfo.setFullName(this.isFullName());
		fileDetailInfo.setIcon(this.icon);
		fileDetailInfo.setKey(this.getKey());
		return fileDetailInfo;
	}

	public int getIcon() {
		return icon;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getKey() {
		return fileDescriptorInfo == null ? null : fileDescriptorInfo.getKey();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setKey(String key) {
		if (fileDescriptorInfo != null) {
			fileDescriptorInfo.setKey(key);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getUniqueName() {
		return fileDescriptorInfo == null ? null : fileDescriptorInfo.getUniqueName();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getPath() {
		return fileDescriptorInfo == null ? null : fileDescriptorInfo.getPath();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getFileName() {
		return fileDescriptorInfo == null ? null : fileDescriptorInfo.getFileName();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setFileName(String fileName) {
		if (fileDescriptorInfo != null) {
			fileDescriptorInfo.setFileName(fileName);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isBigFile() {
		return fileDescriptorInfo == null ? false : fileDescriptorInfo.isBigFile();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setBigFile(boolean isBigFile) {
		if (fileDescriptorInfo != null) {
			fileDescriptorInfo.setBigFile(isBigFile);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isFullName() {
		return fileDescriptorInfo == null ? false : fileDescriptorInfo.isFullName();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setFullName(boolean isFullName) {
		if (fileDescriptorInfo != null) {
			fileDescriptorInfo.setFullName(isFullName);
		}
	}

	@Override
	public FileDescriptorInfo fetchFileDescriptorInfo() {
		return fileDescriptorInfo;
	}
}
