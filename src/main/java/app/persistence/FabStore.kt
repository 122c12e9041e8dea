/*
 * Declares a settings store for DebugDatasource with no members beyond PersistentSettingsBase.
 */
package app.persistence

import app.callbacks3.DebugDatasource

class FabStore : PersistentSettingsBase(), DebugDatasource
