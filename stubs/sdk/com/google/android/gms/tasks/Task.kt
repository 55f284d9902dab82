// Stand-in for Play services' Task: a finished task.
package com.google.android.gms.tasks

/**
 * Always complete; real Task results arrive asynchronously.
 */
class Task<T>(val result: T?)
