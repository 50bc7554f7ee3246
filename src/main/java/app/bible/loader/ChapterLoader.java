package app.bible.loader;

import D5.g_2;

import Ub.e;

import app.util2.AppHelper;

import app.content.NewsApi;
import app.content.NewsFeedFetchJob;

import pa.NewsRequest;

import sd.Q_2;

public final class ChapterLoader extends AppHelper {
    public final NewsApi dataSource;

    public ChapterLoader(NewsApi dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final Object handleRequest(Object request, e continuation) {
        // The request must be a NewsRequest; anything else throws ClassCastException before any
        // job starts.
        NewsRequest newsRequest = (NewsRequest) request;
        return g_2.F1(new NewsFeedFetchJob(this.dataSource, newsRequest, null), Q_2.c, continuation);
    }
}
