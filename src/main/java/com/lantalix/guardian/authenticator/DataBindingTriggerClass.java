package com.lantalix.guardian.authenticator;

/**
 * This class is used to trigger Data Binding or View Binding generation.
 */
public class DataBindingTriggerClass {
}
