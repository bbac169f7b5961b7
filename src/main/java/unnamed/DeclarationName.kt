package unnamed

/** kotlin-reflect's name of a declaration (as [SimpleName]), under the name that AbstractMemberScope uses. */
typealias DeclarationName = kotlin.reflect.jvm.internal.impl.name.Name
