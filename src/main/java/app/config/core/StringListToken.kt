package app.config.core

import com.google.gson.reflect.TypeToken

// 定义一个泛型类
class StringListToken : TypeToken<List<String>>()
