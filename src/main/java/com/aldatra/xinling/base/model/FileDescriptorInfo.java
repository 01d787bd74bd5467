/*
 * Holds a file's identity as plain strings: a unique name built from an id and the original file's
 * extension, its absolute path, its display name, a key and two flags. initFile fills these from a
 * File, and getReplaceInstance copies them into a new descriptor that points into another
 * directory. FileDetailInfo keeps one of these objects and routes its own name, path, key and flag
 * accessors through it.
 */
package com.aldatra.xinling.base.model;

import com.aldatra.xinling.base.util.FileUtil;
import com.aldatra.xinling.base.util.StringUtils;

import java.io.File;

public class FileDescriptorInfo extends AbstractFileInfo<FileDescriptorInfo> {

	private static final long serialVersionUID = 1376756500376630704L;

	private String uniqueName;
	
	private String path;
	
	private String fileName;
	
	private String key;
	
	private boolean isBigFile = false;
	
	private boolean isFullName = false;
	
	public FileDescriptorInfo() {
	}
	
	/**
	 * 创建文件描述信息
	 * 
	 * @param uniqueName 文件唯独单标示
	 * @param path 文件的绝对路径
	 */
	public FileDescriptorInfo(String uniqueName, String path) {
		this.uniqueName = uniqueName;
		this.path = path;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getUniqueName() {
		return uniqueName;
	}

	public void setUniqueName(String uniqueName) {
		this.uniqueName = uniqueName;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getFileName() {
		return fileName;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getKey() {
		return key;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setKey(String key) {
		this.key = key;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isBigFile() {
		return isBigFile;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setBigFile(boolean isBigFile) {
		this.isBigFile = isBigFile;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isFullName() {
		return isFullName;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setFullName(boolean isFullName) {
		this.isFullName = isFullName;
	}
	
	/**
	 * Clears every field except isFullName, so a descriptor that is reused through initFile keeps
	 * its full-name flag but loses its earlier key and big-file mark.
	 */
	public void reset() {
		fileName = null;
		isBigFile = false;
		key = null;
		path = null;
		uniqueName = null;
	}
	
	@Override
	public String getId() {
		return FileUtil.removeExtension(uniqueName);
	}

	@Override
	public File fetchFile() {
		return new File(path);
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
	 * A null file leaves the descriptor untouched; otherwise reset runs first, so any key or
	 * big-file flag set earlier is discarded.
	 */
	private void setFile(String id, String fileName, File file) {
		if (file != null) {
			reset();
			setFileName(fileName);
			setPath(file.getPath());
			setUniqueName(id + "." + FileUtil.getFileExtension(fileName));
		}
	}

	@Override
	public FileDescriptorInfo getReplaceInstance(String replaceParentpath, boolean isUuidfileName) {
		FileDescriptorInfo fileDescriptorInfo = null;
		if (uniqueName == null) {
			return fileDescriptorInfo;
		}
		
		String id = this.getId();
		String fileName = "";
		if (isUuidfileName) {
			fileName = this.getUniqueName();
		} else {
			fileName = this.getFileName();
		}
		
		fileDescriptorInfo = new FileDescriptorInfo();
		fileDescriptorInfo.setFileName(this.getFileName());
		fileDescriptorInfo.setPath(replaceParentpath + File.separator + fileName);
		fileDescriptorInfo.setUniqueName(id + "." + FileUtil.getFileExtension(this.getFileName()));
		fileDescriptorInfo.setBigFile(this.isBigFile());
		fileDescriptorInfo.setFullName(this.isFullName());
		fileDescriptorInfo.setKey(this.getKey());
		return fileDescriptorInfo;
	}
	
	@Override
	public FileDescriptorInfo fetchFileDescriptorInfo() {
		return this;
	}
}
