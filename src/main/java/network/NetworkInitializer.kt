package network

import android.app.Application

/** What the network module is started with: the application. */
class NetworkInitializer(val application: Application)
