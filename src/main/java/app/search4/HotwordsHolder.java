/*
 * Carries a HotwordsManager, which HotwordsInitTask hands to HotwordsSdk as remoteConfig.
 */
package app.search4;

public final class HotwordsHolder {
    public final HotwordsManager manager;

    public HotwordsHolder(HotwordsManager hotwordsManager) {
        this.manager = hotwordsManager;
    }

}
