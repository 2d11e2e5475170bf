package app.data.source.ai.dao

/** The AI chat message DAO is the database's BaseDao (t_ai_message_table). */
typealias AiChatMessageDao = translation.dict.data.local.dao.BaseDao
