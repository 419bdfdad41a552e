// Stand-in for the readable alias scopes.CoroutineGlobalScopes of kotlinx.coroutines.GlobalScope.
package scopes;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class CoroutineGlobalScopes {
    public static final CoroutineScope INSTANCE = GlobalScope.INSTANCE;

    private CoroutineGlobalScopes() {
    }
}
