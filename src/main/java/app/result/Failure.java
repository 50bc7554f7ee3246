package app.result;

/**
 * Why a fetch or a store call failed: Http, Network, Timeout, UnknownHost, Data or Other, each
 * with the ErrorModel that tells what happened.
 */
public abstract class Failure implements ErrorModelProvider {
}
