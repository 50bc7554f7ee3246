package data

/**
 * Set on HotwordsSdk by HotwordsInitTask when the SDK is set up for this process; hot-word API
 * failures are reported to analytics only while it is set.
 */
class ConfigStore
