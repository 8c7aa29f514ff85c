package com.example.apiimpl.news.data

class ServiceInitializer
