package app.reader2

suspend fun ReaderFragment.readerCollectSuspend() {
    // Every ReaderModel emission, null included, goes to setReaderSession. This call suspends
    // until the flow completes or the caller is cancelled.
    settingsViewModel.readerEventsFlow.collect(
        ReaderFlowCollector(
            target = this,
            kind = 0
        )
    )
}
