package app.reader2

suspend fun ReaderFragment.readerCollectSuspend() {
    // Every ReaderModel emission, null included, goes to setReaderSession. This call suspends
    // until the flow completes or the caller is cancelled. The reader models come on
    // listenEventsFlow (ReaderModelEmitter); readerEventsFlow carries the listen models.
    settingsViewModel.listenEventsFlow.collect(
        ReaderFlowCollector(
            target = this,
            kind = 0
        )
    )
}
