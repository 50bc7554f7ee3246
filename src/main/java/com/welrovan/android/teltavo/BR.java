package com.welrovan.android.teltavo;

/**
 * Binding variable ids, as the bindings' setVariable checks and the mappers' name tables number
 * them: "_all" first, then the names in alphabetical order.
 */
public class BR {
  public static final int _all = 0;

  public static final int adModel = 1;

  public static final int addPlaceHolder = 2;

  public static final int callback = 3;

  public static final int callbacks = 4;

  public static final int data = 5;

  public static final int enableAd = 6;

  public static final int headerTitle = 7;

  public static final int isAppSelected = 8;

  public static final int lightPlaceHolder = 9;

  public static final int model = 10;

  public static final int searchCallback = 11;

  public static final int sharedViewmodel = 12;

  public static final int showPreloadAds = 13;

  public static final int viewModel = 14;

  public static final int viewmodel = 15;

  public static final int vm = 16;
}
