/*
 * Names a Koin binding downloadDir, so that values of the same type can be told apart.
 */
package di

import org.koin.core.qualifier.named

object KoinQualifiers {
    val downloadDir = named("downloadDir")
}
