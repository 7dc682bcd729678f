package standin;

/** One area of the stand-in back end (one server the app calls, or a part of one). */
interface Api {
    void register(Routes routes, Store store);
}
