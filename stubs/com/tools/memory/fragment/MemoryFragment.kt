// Stand-in for the tools library's 记忆训练 screen (see ToolStandInFragment).
package com.tools.memory.fragment

import com.tools.base.ToolStandInFragment

class MemoryFragment : ToolStandInFragment("记忆训练")
