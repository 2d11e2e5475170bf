package app.recognize.core.data.remote

import network.api.ApiService2

/** Retrofit service of the A/B-test host; MainViewModel receives it as ApiService2 and calls nothing on it. */
interface AbService : ApiService2
