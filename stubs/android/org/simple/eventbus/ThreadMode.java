// Stand-in for AndroidEventBus's thread modes (not served by the registry); see Subscriber.
package org.simple.eventbus;

public enum ThreadMode {
    MAIN, POST, ASYNC
}
