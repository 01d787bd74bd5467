/*
 * A concrete form activity that takes all of its behaviour from ConfigFormActivity.
 */
package com.lorsavio.lib.configuration.activity;

public class DefaultConfigFormActivity extends ConfigFormActivity
{
}
