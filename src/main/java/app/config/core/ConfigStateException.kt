package app.config.core

// 定义一个异常
class ConfigStateException : IllegalStateException()
