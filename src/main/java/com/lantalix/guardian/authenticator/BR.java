/*
 * Integer IDs for data-binding variables, matched in setVariable, for example viewModel.
 */
package com.lantalix.guardian.authenticator;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int unregisteredViewModel = 2;

  public static final int viewModel = 3;
}
