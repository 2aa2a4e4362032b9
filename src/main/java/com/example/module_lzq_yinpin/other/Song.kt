package com.example.module_lzq_yinpin.other

class Song
