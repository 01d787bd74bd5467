/*
 * An enum with two constants, UpdateNone and UpdateFromLocal.
 */
package com.lorsavio.legwork.configuration.domain.cell.tablecell;

public enum UpdateType {

	UpdateNone,
	UpdateFromLocal
}
