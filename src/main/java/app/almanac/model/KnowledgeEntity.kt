package app.almanac.model

import java.io.Serializable

/** The knowledge row of the calendar page: the tips it lists. */
class KnowledgeEntity(var tips: List<String>? = null) : BaseEntity(), Serializable
