/*
 * Serves news requests by handing the stored NewsApi and the request to a new feed fetch job and
 * returning that job's fetch result for the continuation.
 */
package app.bible.loader;

import kotlin.coroutines.Continuation;

import usecase.NewsUseCase;

import app.content.NewsApi;
import app.content.NewsFeedFetchJob;

import pa.NewsRequest;

public final class ChapterLoader extends NewsUseCase {
    public final NewsApi dataSource;

    public ChapterLoader(NewsApi dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final Object handleRequest(Object request, Continuation continuation) {
        // Any request that is not a NewsRequest throws ClassCastException here.
        NewsRequest newsRequest = (NewsRequest) request;
        return new NewsFeedFetchJob(this.dataSource, newsRequest).fetch(continuation);
    }
}
